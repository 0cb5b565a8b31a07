/*
 * A JPA entity whose only column, name, is also its primary key. get answers only the attribute
 * name, in any case. Equality and hash code follow the name, so two separately built instances
 * with the same name compare equal, which the tests use when comparing query results.
 */
package org.elbeno.data.model.registry;

import javax.persistence.Column;
import javax.persistence.Id;

import org.elbeno.data.Entity;
import org.elbeno.data.support.AbstractEntity;

/**
 * The entity class of the registry, identified by its name.
 */
@javax.persistence.Entity
public class EntityClass extends AbstractEntity implements Entity
{
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "name", nullable = false)
	private String name = null;

	/**
	 * Get the name of this EntityClass
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Set the name of this EntityClass
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public Object get(String attributeName)
	{
		// Any other attribute name gives null rather than an error.
		if ("name".equalsIgnoreCase(attributeName)) return getName();
		return null;
	}

	@Override
	public String getIdValue()
	{
		return getName();
	}

	@Override
	public String toString()
	{
		return "EntityClass(name='" + getName() + "')";
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		EntityClass other = (EntityClass) obj;
		return name == null ? other.name == null : name.equals(other.name);
	}

	@Override
	public int hashCode()
	{
		return name == null ? 0 : name.hashCode();
	}
}

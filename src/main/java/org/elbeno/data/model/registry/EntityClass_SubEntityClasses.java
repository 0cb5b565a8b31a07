/*
 * A JPA entity for one row of a link table that pairs two EntityClass records under a generated
 * autoid key. Its fields can be read and written through typed getters and setters, or by
 * attribute name through get and set. The name lookups ignore letter case, and set(Entity,
 * boolean) copies values from another Entity by trying several spellings of each attribute.
 * Equality and hashing use only the two references. Attribute names and metadata come from a new
 * EntityClass_SubEntityClassesMetaData built on each call.
 */
package org.elbeno.data.model.registry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.elbeno.data.AttributeMetaData;
import org.elbeno.data.Entity;
import org.elbeno.data.EntityMetaData;
import org.elbeno.data.support.AbstractEntity;

@XmlAccessorType(XmlAccessType.FIELD)
@edu.umd.cs.findbugs.annotations.SuppressWarnings(value =
{ "EI_EXPOSE_REP", "EI_EXPOSE_REP2" }, justification = "Exposing internal representation is accepted")
@javax.persistence.Entity
public class EntityClass_SubEntityClasses extends AbstractEntity implements Entity
{
	private static final long serialVersionUID = 1L;
	// getEntityName returns this value, which matches the metadata label, while the metadata name
	// differs in letter case.
	public static final String ENTITY_NAME = "EntityClass_subEntityClasses";
	public static final String AUTOID = "autoid";
	public static final String SUBENTITYCLASSES = "subEntityClasses";
	public static final String ENTITYCLASS = "EntityClass";

	public String getEntityName()
	{
		return ENTITY_NAME;
	}

	// The primary key starts as null and is assigned by the persistence provider on persist; the
	// metadata marks it as auto and hidden.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "autoid", nullable = false)
	@XmlElement(name = "autoid")
	private Integer autoid = null;

	// Both references are required and eagerly fetched, so loading one link row also loads both
	// EntityClass rows.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "subEntityClasses", nullable = false)
	@NotNull
	private EntityClass subEntityClasses = null;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "EntityClass", nullable = false)
	@NotNull
	private EntityClass entityClass = null;

	/**
	 * Get the autoid of this EntityClass_SubEntityClasses
	 */
	public Integer getAutoid()
	{
		return autoid;
	}

	/**
	 * Set the autoid of this EntityClass_SubEntityClasses
	 */
	public void setAutoid(Integer autoid)
	{
		this.autoid = autoid;
	}

	/**
	 * Get the sub&nbsp;entity&nbsp;classes of this EntityClass_SubEntityClasses
	 */
	public EntityClass getSubEntityClasses()
	{
		return subEntityClasses;
	}

	/**
	 * Set the sub&nbsp;entity&nbsp;classes of this EntityClass_SubEntityClasses
	 */
	public void setSubEntityClasses(EntityClass subEntityClasses)
	{
		this.subEntityClasses = subEntityClasses;
	}

	/**
	 * Get the entity&nbsp;class of this EntityClass_SubEntityClasses
	 */
	public EntityClass getEntityClass()
	{
		return entityClass;
	}

	/**
	 * Set the entity&nbsp;class of this EntityClass_SubEntityClasses
	 */
	public void setEntityClass(EntityClass entityClass)
	{
		this.entityClass = entityClass;
	}

	@Override
	public Object get(String attributeName)
	{
		// Lowercasing makes the lookup case-insensitive, so "AutoID" returns autoid; a null name
		// throws NullPointerException here, and an unknown name falls through to null.
		attributeName = attributeName.toLowerCase();
		if (attributeName.equals("autoid")) return getAutoid();

		else if (attributeName.equals("subentityclasses")) return getSubEntityClasses();

		else if (attributeName.equals("entityclass")) return getEntityClass();

		return null;
	}

	// Copies fields from another Entity. For autoid, strict mode forces the field to null when the
	// plain key is absent. Each reference takes the first non-null of four spellings, and stays
	// unchanged when all four are missing, even in strict mode. A value that is not an EntityClass
	// throws ClassCastException.
	public void set(Entity entity, boolean strict)
	{
		// Set autoid if entity contains autoid
		if (entity.getInt("autoid") != null)
		{
			setAutoid(entity.getInt("autoid"));
		}
		else if (strict)
		{
			// This line is reached only when getInt("autoid") returned null, so it clears autoid
			// to null.
			setAutoid(entity.getInt("autoid"));
		}
		// Also make lookup for xref attribute on ref entity
		if (entity.getInt("entityclass_subentityclasses_autoid") != null)
		{
			setAutoid(entity.getInt("entityclass_subentityclasses_autoid"));
		}
		else if (entity.getInt("EntityClass_subEntityClasses_autoid") != null)
		{
			setAutoid(entity.getInt("EntityClass_subEntityClasses_autoid"));
		}

		// Set subentityclasses if entity contains subentityclasses
		if (entity.get("subEntityClasses") != null)
		{
			setSubEntityClasses((EntityClass) entity.get("subEntityClasses"));
		}
		else if (entity.get("subentityclasses") != null)
		{
			setSubEntityClasses((EntityClass) entity.get("subentityclasses"));
		}
		else if (entity.get("EntityClass_subEntityClasses_subEntityClasses") != null)
		{
			setSubEntityClasses((EntityClass) entity.get("EntityClass_subEntityClasses_subEntityClasses"));
		}
		else if (entity.get("entityclass_subentityclasses_subentityclasses") != null)
		{
			setSubEntityClasses((EntityClass) entity.get("entityclass_subentityclasses_subentityclasses"));
		}

		// Set entityclass if entity contains entityclass
		if (entity.get("EntityClass") != null)
		{
			setEntityClass((EntityClass) entity.get("EntityClass"));
		}
		else if (entity.get("entityclass") != null)
		{
			setEntityClass((EntityClass) entity.get("entityclass"));
		}
		else if (entity.get("EntityClass_subEntityClasses_EntityClass") != null)
		{
			setEntityClass((EntityClass) entity.get("EntityClass_subEntityClasses_EntityClass"));
		}
		else if (entity.get("entityclass_subentityclasses_entityclass") != null)
		{
			setEntityClass((EntityClass) entity.get("entityclass_subentityclasses_entityclass"));
		}

	}

	@Override
	public String toString()
	{
		return toString(false);
	}

	public String toString(boolean verbose)
	{
		// The output has the form EntityClass_SubEntityClasses(autoid='5' subEntityClasses='…'
		// entityClass='…'); and each reference is rendered by its own toString.
		StringBuilder sb = new StringBuilder("EntityClass_SubEntityClasses(");
		sb.append("autoid='").append(getAutoid()).append("' ");
		sb.append("subEntityClasses='").append(getSubEntityClasses()).append("' ");
		sb.append("entityClass='").append(getEntityClass()).append("'");
		sb.append(");");
		return sb.toString();
	}

	@Override
	public Integer getIdValue()
	{
		return getAutoid();
	}

	public Iterable<String> getAttributeNames()
	{
		Set<String> attributeNames = new LinkedHashSet<String>();
		// The LinkedHashSet keeps the metadata declaration order, so the result is autoid,
		// subEntityClasses, EntityClass.
		for (AttributeMetaData attr : new EntityClass_SubEntityClassesMetaData().getAttributes())
		{
			attributeNames.add(attr.getName());
		}
		return attributeNames;
	}

	// Both references act as label attributes, which matches setLabelAttribute(true) in the
	// metadata.
	public List<String> getLabelAttributeNames()
	{
		List<String> result = new ArrayList<String>();
		result.add(SUBENTITYCLASSES);
		result.add(ENTITYCLASS);
		return result;
	}

	// Names match case-insensitively, and an unknown name is ignored silently; a value of the
	// wrong type throws ClassCastException at the cast.
	public void set(String attributeName, Object value)
	{
		if (AUTOID.equalsIgnoreCase(attributeName))
		{
			setAutoid((Integer) value);
			return;
		}

		if (SUBENTITYCLASSES.equalsIgnoreCase(attributeName))
		{
			setSubEntityClasses((EntityClass) value);
			return;
		}

		if (ENTITYCLASS.equalsIgnoreCase(attributeName))
		{
			setEntityClass((EntityClass) value);
			return;
		}

	}

	// autoid takes no part in equality, so an unsaved link with the same two EntityClass values
	// equals a persisted one, and such pairs collapse to one element in a Set.
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		EntityClass_SubEntityClasses other = (EntityClass_SubEntityClasses) obj;
		if (subEntityClasses == null)
		{
			if (other.subEntityClasses != null) return false;
		}
		else if (!subEntityClasses.equals(other.subEntityClasses)) return false;

		if (entityClass == null)
		{
			if (other.entityClass != null) return false;
		}
		else if (!entityClass.equals(other.entityClass)) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// The hash uses the same two fields as equals, so equal links hash equally.
		final int prime = 31;
		int result = 1;
		result = prime * result + (subEntityClasses == null ? 0 : subEntityClasses.hashCode());
		result = prime * result + (entityClass == null ? 0 : entityClass.hashCode());
		return result;
	}

	public EntityMetaData getEntityMetaData()
	{
		return new EntityClass_SubEntityClassesMetaData();
	}
}

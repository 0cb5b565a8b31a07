package org.elbeno.data;

/**
 * An entity whose values can be read by attribute name.
 */
public interface Entity
{
	Object get(String attributeName);

	Integer getInt(String attributeName);

	Object getIdValue();
}

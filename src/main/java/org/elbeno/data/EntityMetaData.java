package org.elbeno.data;

/**
 * Describes an entity: its name, its class and its attributes.
 */
public interface EntityMetaData
{
	String getName();

	Class<? extends Entity> getEntityClass();

	/**
	 * Get the attributes in the order they were added
	 */
	Iterable<AttributeMetaData> getAttributes();

	/**
	 * Get the attribute with this name ignoring case, or null where there is none
	 */
	AttributeMetaData getAttribute(String attributeName);

	AttributeMetaData getIdAttribute();
}

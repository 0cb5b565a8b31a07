/*
 * Unit tests of the link row class without a database: reading and writing values by name in any
 * case, copying values from another row, equality, and the metadata the row reports about itself.
 * The static helpers entityClass and row build unsaved instances and are also imported by the
 * repository test.
 */
package org.elbeno.data.model.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.elbeno.ElbenoFieldTypes.FieldTypeEnum;
import org.elbeno.data.AttributeMetaData;
import org.elbeno.data.EntityMetaData;
import org.junit.Test;

public class EntityClass_SubEntityClassesTest
{
	static EntityClass entityClass(String name)
	{
		EntityClass entityClass = new EntityClass();
		entityClass.setName(name);
		return entityClass;
	}

	static EntityClass_SubEntityClasses row(Integer autoid, EntityClass owner, EntityClass sub)
	{
		EntityClass_SubEntityClasses row = new EntityClass_SubEntityClasses();
		row.setAutoid(autoid);
		row.setEntityClass(owner);
		row.setSubEntityClasses(sub);
		return row;
	}

	@Test
	public void valuesByNameIgnoreCase()
	{
		EntityClass_SubEntityClasses row = new EntityClass_SubEntityClasses();
		row.set("AUTOID", 5);
		row.set("subentityclasses", entityClass("Tissue"));
		// Unknown names are expected to be ignored on set and to read back as null.
		row.set("unknown", "ignored");
		assertEquals(5, row.get("AutoId"));
		assertEquals(entityClass("Tissue"), row.get("SUBENTITYCLASSES"));
		assertNull(row.get("unknown"));
	}

	@Test
	public void copyFromEntity()
	{
		EntityClass_SubEntityClasses row = new EntityClass_SubEntityClasses();
		row.set(row(4, entityClass("Sample"), entityClass("Tissue")), false);
		assertEquals("EntityClass_SubEntityClasses(autoid='4' subEntityClasses='EntityClass(name='Tissue')' "
				+ "entityClass='EntityClass(name='Sample')');", row.toString());
		// With false, null values in the source are expected to leave existing values in place:
		// only the sub entity class changes here, while autoid 4 and owner Sample stay.
		row.set(row(null, null, entityClass("Blood")), false);
		assertEquals(row(4, entityClass("Sample"), entityClass("Blood")).toString(), row.toString());
		// With true, the null autoid is expected to be copied, while the owner is expected to keep
		// Sample.
		row.set(row(null, null, null), true);
		assertNull(row.getAutoid());
		assertEquals(entityClass("Sample"), row.getEntityClass());
	}

	@Test
	public void equalityIgnoresAutoid()
	{
		EntityClass a = entityClass("Sample"), b = entityClass("Tissue");
		// Rows with the same owner and sub entity class are expected to be equal whatever their
		// autoid, including null; swapping owner and sub makes them differ.
		assertEquals(row(1, a, b), row(2, a, b));
		assertEquals(row(1, a, b).hashCode(), row(null, a, b).hashCode());
		assertNotEquals(row(1, a, b), row(1, b, a));
	}

	@Test
	public void namesAndMetaData()
	{
		EntityClass_SubEntityClasses row = row(7, null, null);
		assertEquals("[autoid, subEntityClasses, EntityClass]", row.getAttributeNames().toString());
		assertEquals(Arrays.asList("subEntityClasses", "EntityClass"), row.getLabelAttributeNames());
		assertEquals(Integer.valueOf(7), row.getIdValue());
		EntityMetaData metaData = row.getEntityMetaData();
		assertEquals("autoid", metaData.getIdAttribute().getName());
		AttributeMetaData entityClass = metaData.getAttribute("ENTITYCLASS");
		assertEquals(FieldTypeEnum.XREF, entityClass.getDataType());
		assertEquals(EntityClass.class, entityClass.getRefEntity().getEntityClass());
	}
}

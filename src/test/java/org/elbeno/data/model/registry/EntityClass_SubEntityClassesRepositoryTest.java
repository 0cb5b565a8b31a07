/*
 * Runs the link repository against the shared in-memory database. Three EntityClass rows are
 * committed once, before all tests, through a JpaRepository on its own EntityManager. The
 * repository bean commits each call, while the test that builds a repository with an EntityManager
 * keeps its work in a transaction it rolls back. The queries are chosen so that rows left by one
 * test don't show in another's: addFindUpdateDelete leaves Sample to Cell, which neither other
 * test looks for.
 */
package org.elbeno.data.model.registry;

import static org.elbeno.data.model.registry.EntityClass_SubEntityClassesTest.entityClass;
import static org.elbeno.data.model.registry.EntityClass_SubEntityClassesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.validation.ValidationException;

import org.elbeno.data.jpa.JpaConfig;
import org.elbeno.data.jpa.JpaRepository;
import org.elbeno.data.support.QueryResolver;
import org.elbeno.data.validation.EntityValidator;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class EntityClass_SubEntityClassesRepositoryTest
{
	private static AnnotationConfigApplicationContext context;
	private static EntityClass_SubEntityClassesRepository repository;
	/**
	 * Built before the context so that every test can refer to them; start persists them as the
	 * stored rows.
	 */
	private static EntityClass sample = entityClass("Sample"), tissue = entityClass("Tissue"),
			cell = entityClass("Cell");

	private static EntityManager begin()
	{
		EntityManager entityManager = context.getBean(EntityManagerFactory.class).createEntityManager();
		entityManager.getTransaction().begin();
		return entityManager;
	}

	@BeforeClass
	public static void start()
	{
		context = new AnnotationConfigApplicationContext(JpaConfig.class);
		repository = context.getBean(EntityClass_SubEntityClassesRepository.class);
		EntityManager entityManager = begin();
		JpaRepository entityClasses = new JpaRepository(entityManager, new EntityClassMetaData(),
				context.getBean(EntityValidator.class), context.getBean(QueryResolver.class));
		for (EntityClass entityClass : Arrays.asList(sample, tissue, cell))
		{
			entityClasses.add(entityClass);
		}
		entityManager.getTransaction().commit();
	}

	@Test
	public void addFindUpdateDelete()
	{
		EntityClass_SubEntityClasses first = row(null, sample, tissue), second = row(null, sample, cell);
		repository.add(first);
		repository.add(second);
		// Expects autoid to be assigned on add and to grow with each row.
		assertTrue(second.getAutoid() > first.getAutoid());
		assertEquals(Arrays.asList(first, second), repository.findAll("EntityClass", sample));
		// The same query by lower-case attribute name and by id string: equal results show that
		// name lookup ignores case and that a plain id is resolved to the referenced EntityClass.
		assertEquals(Arrays.asList(first, second), repository.findAll("entityclass", "Sample"));

		first.setSubEntityClasses(sample);
		repository.update(first);
		assertEquals(first, repository.findOne(first.getAutoid()));
		repository.delete(first.getAutoid());
		assertNull(repository.findOne(first.getAutoid()));
		assertEquals(Arrays.asList(second), repository.findAll("EntityClass", sample));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusals()
	{
		try
		{
			// A row without an owner must be refused by validation, and the check afterwards
			// confirms nothing reached the database.
			repository.add(row(null, null, tissue));
			fail();
		}
		catch (ValidationException e)
		{
			assertEquals(Collections.emptyList(), repository.findAll("subEntityClasses", tissue));
		}
		// An attribute the metadata does not know must throw IllegalArgumentException, which is
		// the exception the test expects to end with.
		repository.findAll("unknown", 1);
	}

	@Test
	public void secondConstructorInCallersTransaction()
	{
		EntityManager entityManager = begin();
		EntityClass_SubEntityClassesRepository own = new EntityClass_SubEntityClassesRepository(entityManager,
				context.getBean(EntityValidator.class), context.getBean(QueryResolver.class));
		own.add(row(null, tissue, cell));
		assertEquals(1, own.findAll("EntityClass", tissue).size());
		// After rollback the repository bean, in its own transaction, must see none of the row
		// added through the caller's manager.
		entityManager.getTransaction().rollback();
		assertEquals(Collections.emptyList(), repository.findAll("EntityClass", tissue));
	}
}

/*
 * Each write first checks the entity against the metadata's nillable rules through EntityValidator
 * and then persists or merges it. Lookups go by id on the metadata's entity class, and attribute
 * queries are built by QueryResolver.
 */
package org.elbeno.data.jpa;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.elbeno.data.Entity;
import org.elbeno.data.EntityMetaData;
import org.elbeno.data.support.QueryResolver;
import org.elbeno.data.validation.EntityValidator;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stores the entities of one metadata through JPA. As a Spring bean its EntityManager is injected
 * and each method runs in a transaction; made with an EntityManager, the caller holds the
 * transaction.
 */
public class JpaRepository
{
	@PersistenceContext
	private EntityManager entityManager;
	private final EntityMetaData entityMetaData;
	private final EntityValidator entityValidator;
	private final QueryResolver queryResolver;

	public JpaRepository(EntityMetaData entityMetaData, EntityValidator entityValidator, QueryResolver queryResolver)
	{
		// Only usable as a Spring bean, where @PersistenceContext fills the field left null here.
		this(null, entityMetaData, entityValidator, queryResolver);
	}

	public JpaRepository(EntityManager entityManager, EntityMetaData entityMetaData, EntityValidator entityValidator,
			QueryResolver queryResolver)
	{
		this.entityManager = entityManager;
		this.entityMetaData = entityMetaData;
		this.entityValidator = entityValidator;
		this.queryResolver = queryResolver;
	}

	@Transactional
	public void add(Entity entity)
	{
		entityValidator.validate(entity, entityMetaData);
		// Validation runs before persist, so a refused entity is never handed to the
		// EntityManager; the refusals test relies on this.
		entityManager.persist(entity);
	}

	@Transactional(readOnly = true)
	public Entity findOne(Object id)
	{
		return entityManager.find(entityMetaData.getEntityClass(), id);
	}

	@Transactional(readOnly = true)
	public List<Entity> findAll(String attributeName, Object value)
	{
		return queryResolver.resolve(entityManager, entityMetaData, attributeName, value).getResultList();
	}

	@Transactional
	public void update(Entity entity)
	{
		entityValidator.validate(entity, entityMetaData);
		entityManager.merge(entity);
	}

	@Transactional
	public void delete(Object id)
	{
		// Loads the row first because remove needs a managed instance; an unknown id gives null
		// here.
		entityManager.remove(findOne(id));
	}
}

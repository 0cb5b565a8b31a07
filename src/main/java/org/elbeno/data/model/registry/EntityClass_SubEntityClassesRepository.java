/*
 * A Spring repository for link rows, registered under an explicit bean name. It hands fresh link
 * metadata, the validator and the query resolver to JpaRepository.
 */
package org.elbeno.data.model.registry;

import javax.persistence.EntityManager;

import org.elbeno.data.jpa.JpaRepository;
import org.elbeno.data.support.QueryResolver;
import org.elbeno.data.validation.EntityValidator;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("EntityClass_SubEntityClassesRepository")
public class EntityClass_SubEntityClassesRepository extends JpaRepository
{
	/**
	 * Spring uses this autowired constructor, which passes no EntityManager.
	 */
	@Autowired
	public EntityClass_SubEntityClassesRepository(EntityValidator entityValidator, QueryResolver queryResolver)
	{
		super(new EntityClass_SubEntityClassesMetaData(), entityValidator, queryResolver);
	}

	/**
	 * This constructor lets a caller supply the EntityManager directly.
	 */
	public EntityClass_SubEntityClassesRepository(EntityManager entityManager, EntityValidator entityValidator,
			QueryResolver queryResolver)
	{
		super(entityManager, new EntityClass_SubEntityClassesMetaData(), entityValidator, queryResolver);
	}
}

/*
 * Starts the Spring context, stores one EntityClass per command-line name in a single transaction
 * on its own EntityManager, then uses the link repository bean to add a row from the first
 * EntityClass to each later one, and finally prints the rows whose EntityClass is the first name.
 * The first transaction must commit before the links are added, because the link rows refer to the
 * stored EntityClass rows.
 */
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.elbeno.data.Entity;
import org.elbeno.data.jpa.JpaConfig;
import org.elbeno.data.jpa.JpaRepository;
import org.elbeno.data.model.registry.EntityClass;
import org.elbeno.data.model.registry.EntityClassMetaData;
import org.elbeno.data.model.registry.EntityClass_SubEntityClasses;
import org.elbeno.data.model.registry.EntityClass_SubEntityClassesRepository;
import org.elbeno.data.support.QueryResolver;
import org.elbeno.data.validation.EntityValidator;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Stores an EntityClass for each name given, links the first to each following one as a sub entity
 * class, and prints the link rows of the first.
 */
public class RegistryExample
{
	public static void main(String[] args)
	{
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(JpaConfig.class))
		{
			// Kept by index so the second loop can link entityClasses[0] to the rest; at least one
			// name is needed, since args[0] is read below.
			EntityClass[] entityClasses = new EntityClass[args.length];
			EntityManager entityManager = context.getBean(EntityManagerFactory.class).createEntityManager();
			JpaRepository entityClassRepository = new JpaRepository(entityManager, new EntityClassMetaData(),
					context.getBean(EntityValidator.class), context.getBean(QueryResolver.class));
			entityManager.getTransaction().begin();
			for (int i = 0; i < args.length; i++)
			{
				entityClasses[i] = new EntityClass();
				entityClasses[i].setName(args[i]);
				entityClassRepository.add(entityClasses[i]);
			}
			entityManager.getTransaction().commit();
			entityManager.close();

			EntityClass_SubEntityClassesRepository repository = context
					.getBean(EntityClass_SubEntityClassesRepository.class);
			// Starts at 1: for names A B C this adds the links A to B and A to C, and a single
			// name adds none.
			for (int i = 1; i < args.length; i++)
			{
				EntityClass_SubEntityClasses row = new EntityClass_SubEntityClasses();
				row.setEntityClass(entityClasses[0]);
				row.setSubEntityClasses(entityClasses[i]);
				repository.add(row);
			}
			// The name string is passed in place of the first EntityClass; the repository test
			// expects a plain id to give the same rows as the entity for this xref attribute.
			for (Entity row : repository.findAll("EntityClass", args[0]))
			{
				System.out.println(row);
			}
		}
	}
}

/*
 * Builds an entity manager factory over a named in-memory H2 database, with Hibernate creating
 * tables for the entity classes under org.elbeno.data.model. It also registers a JPA transaction
 * manager, so @Transactional methods on beans scanned from org.elbeno.data run in transactions.
 */
package org.elbeno.data.jpa;

import javax.persistence.EntityManagerFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The module's Spring configuration: an H2 database in memory whose tables are made from the
 * entities at start.
 */
@Configuration
@ComponentScan("org.elbeno.data")
@EnableTransactionManagement
public class JpaConfig
{
	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory()
	{
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
		// so data committed through one EntityManager is seen by later ones.
		factory.setDataSource(new DriverManagerDataSource("jdbc:h2:mem:elbeno;DB_CLOSE_DELAY=-1"));
		factory.setPackagesToScan("org.elbeno.data.model");
		HibernateJpaVendorAdapter adapter = new HibernateJpaVendorAdapter();
		adapter.setGenerateDdl(true);
		factory.setJpaVendorAdapter(adapter);
		return factory;
	}

	@Bean
	public JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory)
	{
		return new JpaTransactionManager(entityManagerFactory);
	}
}

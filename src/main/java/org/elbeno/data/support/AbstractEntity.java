package org.elbeno.data.support;

import java.io.Serializable;

import org.elbeno.data.Entity;

public abstract class AbstractEntity implements Entity, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Get the value of this attribute as an Integer; null stays null and a value held as text is
	 * parsed
	 */
	@Override
	public Integer getInt(String attributeName)
	{
		Object value = get(attributeName);
		if (value == null || value instanceof Integer) return (Integer) value;
		return Integer.valueOf(value.toString());
	}
}

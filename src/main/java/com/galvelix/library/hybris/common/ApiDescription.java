/*
 * Runtime-retained annotation for methods, types and constructors, holding descriptive text plus
 * optional arguments, a secured flag defaulting to false and a default value.
 */
package com.galvelix.library.hybris.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({
	ElementType.METHOD,
	ElementType.TYPE,
	ElementType.CONSTRUCTOR
})
public @interface ApiDescription {
	String text();

	String[] arguments() default {
	};

	boolean secured() default false;

	String defaultValue() default "";
}

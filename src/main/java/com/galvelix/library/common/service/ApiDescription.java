/*
 * Runtime-visible annotation for methods, types and constructors: a required text, plus arguments,
 * defaultValue and secured, defaulting to empty, empty and false.
 */
package com.galvelix.library.common.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface ApiDescription {
	String text();
	String[] arguments() default {};
	String defaultValue() default "";
	boolean secured() default false;
}

package app.nullability;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ng.g_2;

import pg.e_2;

/**
 * Annotation for fields/methods/parameters whose nullness is not known.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@g_2(when = pg.g_2.UNKNOWN)
@ic.b
@e_2
public @interface NullnessUnknown {
}

/*
 * Declares an empty interface carrying two annotations and no members.
 */
package app.nullability;

import ng.j_2;

@ad.b
@j_2
public interface NonNullApi {
}

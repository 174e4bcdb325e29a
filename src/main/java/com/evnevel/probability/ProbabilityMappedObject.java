/*
 * Declares an empty public class holding no fields, methods or state.
 */
package com.evnevel.probability;

public class ProbabilityMappedObject {

}

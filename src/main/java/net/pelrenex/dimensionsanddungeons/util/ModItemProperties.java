/*
 * Declares an empty class with no fields or methods.
 */
package net.pelrenex.dimensionsanddungeons.util;

public class ModItemProperties {
}

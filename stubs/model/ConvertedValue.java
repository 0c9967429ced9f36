package model;

/**
 * Stand-in for the type that LongValueProvider casts to (which library it belongs to is not
 * known); no member is used.
 */
public interface ConvertedValue {
}

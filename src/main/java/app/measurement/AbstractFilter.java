/*
 * Evaluates a number or a string against a filter object and returns a three-state Boolean, where
 * null means the filter is incomplete, malformed or of an unsupported type rather than a
 * non-match. evaluateNumeric and evaluateString each check the filter's flags first, then parse or
 * normalise its operands, then dispatch on its type code. negate flips a non-null result and
 * passes null through, so it can wrap either evaluator. The abstract base also carries a key, a
 * match type and four cache slots that this class only declares.
 */
package app.measurement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import text.StringDecoder;

public abstract class AbstractFilter {
    public final String key;
    public final int matchType;
    /**
     * The four cache fields start null, and nothing in this class writes them after construction.
     */
    public Boolean cachedResult;
    public Boolean cachedResultAlt;
    public Long cachedLong;
    public Long cachedLongAlt;

    public AbstractFilter(String str, int matchType) {
        this.key = str;
        this.matchType = matchType;
    }

    /**
     * Returns null unless every precondition holds; otherwise true or false from the comparison
     * picked by y(). The tolerance only affects type 4.
     */
    public static Boolean evaluateNumeric(BigDecimal bigDecimal, com.google.android.gms.internal.measurement.n1_2 numberFilter, double tolerance) {
        BigDecimal bigDecimal2;
        BigDecimal bigDecimal3;
        BigDecimal bigDecimal4;
        com.google.firebase.a_2.k(numberFilter);
        // Returns null when t() is false, when y() is 1, or when an operand the type needs is
        // flagged absent: x() and w() for type 5, u() for every other type.
        if (!numberFilter.t() || numberFilter.y() == 1 || (numberFilter.y() == 5 ? !numberFilter.x() || !numberFilter.w() : !numberFilter.u())) {
            return null;
        }
        int y = numberFilter.y();
        // type 5 compares against a range, the others against a single value
        if (numberFilter.y() == 5) {
            // Each operand must pass MeasurementHelper.isValidName before parsing, and a
            // NumberFormatException from BigDecimal also yields null instead of propagating.
            if (!MeasurementHelper.isValidName(numberFilter.r()) || !MeasurementHelper.isValidName(numberFilter.q())) {
                return null;
            }
            try {
                bigDecimal2 = new BigDecimal(numberFilter.r());
                bigDecimal3 = new BigDecimal(numberFilter.q());
                bigDecimal4 = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!MeasurementHelper.isValidName(numberFilter.p())) {
            return null;
        } else {
            try {
                bigDecimal2 = null;
                bigDecimal3 = null;
                bigDecimal4 = new BigDecimal(numberFilter.p());
            } catch (NumberFormatException e2) {
                return null;
            }
        }
        if (y == 5) {
            if (bigDecimal2 == null) {
                return null;
            }
        } else if (bigDecimal4 == null) {
            return null;
        }
        // The switch is on y() - 1, so case 1 is type 2 (strictly less than p()), case 2 is type 3
        // (strictly greater), case 3 is type 4 (equality) and case 4 is type 5 (range); any other
        // type returns null.
        switch (y - 1) {
            case 1:
                return bigDecimal.compareTo(bigDecimal4) >= 0 ? false : true;
            case 2:
                return bigDecimal.compareTo(bigDecimal4) <= 0 ? false : true;
            case 3:
                // A non-zero tolerance widens equality to the open interval (p - 2t, p + 2t): with
                // p = 10 and t = 0.5 the window is 9 to 11 exclusive, so 10.9 matches and 11 does
                // not. new BigDecimal(double) takes the exact binary value of t.
                if (tolerance != 0.0d) {
                    return Boolean.valueOf(bigDecimal.compareTo(bigDecimal4.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) <= 0 || bigDecimal.compareTo(bigDecimal4.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) >= 0 ? false : true);
                }
                // With zero tolerance compareTo ignores scale, so 1.0 equals 1.00.
                return Boolean.valueOf(bigDecimal.compareTo(bigDecimal4) != 0 ? false : true);
            case 4:
                if (bigDecimal2 != null) {
                    // The range is inclusive at both ends: with r() = 1 and q() = 5, both 1 and 5
                    // match, while 0.9 does not.
                    return bigDecimal.compareTo(bigDecimal2) < 0 || bigDecimal.compareTo(bigDecimal3) > 0 ? false : true;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns null for a null input, a rejected or incomplete filter, or an invalid regex;
     * otherwise it returns the result of the match selected by w().
     */
    public static Boolean evaluateString(String str, com.google.android.gms.internal.measurement.r1_2 stringFilter, AppLogger logger) {
        com.google.firebase.a_2.k(stringFilter);
        Boolean result = null;
        if (str == null) {
            return null;
        }
        // A w() of 1 is rejected, type 7 needs n() to be non-zero, and every other type needs u()
        // to be set.
        if (stringFilter.v() && stringFilter.w() != 1) {
            if (stringFilter.w() == 7) {
                if (stringFilter.n() == 0) {
                    return null;
                }
            } else if (!stringFilter.u()) {
                return null;
            }
            int w = stringFilter.w();
            boolean caseSensitive = stringFilter.s();
            String expression;
            // Uppercasing with Locale.ENGLISH keeps case-insensitive matching independent of the
            // device locale. Regex (type 2) and list (type 7) filters keep the expression as
            // given, and a regex handles case through its flags instead.
            if (caseSensitive || w == 2 || w == 7) {
                expression = stringFilter.q();
            } else {
                expression = stringFilter.q().toUpperCase(Locale.ENGLISH);
            }
            List<String> list;
            // When n() is non-zero, a case-insensitive filter gets an uppercased, unmodifiable
            // copy of the list from r(), so the filter's own list is not changed.
            if (stringFilter.n() == 0) {
                list = null;
            } else {
                list = stringFilter.r();
                if (!caseSensitive) {
                    ArrayList<String> upperCased = new ArrayList<>(list.size());
                    for (String item : list) {
                        upperCased.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    list = Collections.unmodifiableList(upperCased);
                }
            }
            String regex = w == 2 ? expression : null;
            // Type 7 proceeds only with a non-empty list and every other type only with a non-null
            // expression; otherwise the result stays null.
            if (w == 7 ? list != null && list.size() != 0 : expression != null) {
                // The input is uppercased under the same rule as the expression: a
                // case-insensitive type 3 filter on "abc" matches input "abcdef", because "ABCDEF"
                // starts with "ABC".
                if (!caseSensitive && w != 2) {
                    str = str.toUpperCase(Locale.ENGLISH);
                }
                switch (w - 1) {
                    case 1:
                        if (regex == null) {
                            break;
                        }
                        try {
                            // Flag value 66 is Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE,
                            // and matches() requires the whole input to match, not just a
                            // substring.
                            result = Pattern.compile(regex, true != caseSensitive ? 66 : 0).matcher(str).matches();
                        } catch (PatternSyntaxException e) {
                            // A bad pattern is logged as a warning with the pattern text, and the
                            // method then returns null rather than throwing.
                            String decrypted = StringDecoder.getDecryptedString("y}u|");
                            logger.warnLogger.logWithArg(decrypted, regex);
                        }
                        break;
                    case 2:
                        result = str.startsWith(expression);
                        break;
                    case 3:
                        result = str.endsWith(expression);
                        break;
                    case 4:
                        result = str.contains(expression);
                        break;
                    case 5:
                        result = str.equals(expression);
                        break;
                    case 6:
                        if (list == null) {
                            break;
                        }
                        // Type 7 tests exact membership of the normalised input in the list.
                        result = list.contains(str);
                        break;
                    default:
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Returns null for null; otherwise the result is XOR-ed with z, so z = true inverts it and z =
     * false keeps it: negate(true, true) is false.
     */
    public static Boolean negate(Boolean bool, boolean z) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() != z);
    }
}

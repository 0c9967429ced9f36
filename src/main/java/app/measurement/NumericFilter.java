/*
 * Checks one configured filter against either a logged event with its parameters or a user
 * property. Numbers are compared with the inherited evaluateNumeric on BigDecimal values, and
 * strings with evaluateString patterns. Both entry points return false when the outcome cannot be
 * determined and true otherwise. Only on the true path may they write the inherited cachedResult,
 * cachedResultAlt, cachedLong and cachedLongAlt fields. The owner EntryCache supplies the
 * measurement object, whose dispatcher, logger and registry are read for per-key flags, log output
 * and name formatting.
 */
package app.measurement;

import android.util.Log;

import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p1;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.w2_2;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;

import guard.strings.text.Decoder;

/**
 * Evaluates event and property filters.
 */
public final class NumericFilter extends AbstractFilter {

    /**
     * Stored as n4_2 and cast to i1_2 in evaluateEventFilter or to p1 in evaluatePropertyFilter,
     * so each method assumes the matching subtype was passed in; any other subtype fails with
     * ClassCastException.
     */
    public final n4_2 filter;
    public final int index;
    /**
     * Source of the measurement object (dispatcher, logger, registry) and of service.helper, which
     * are used for flag lookups, log lines and name formatting.
     */
    public final EntryCache owner;

    /**
     * key and matchType go to the superclass and are read back as the inherited key and matchType
     * fields for flag lookups and log lines.
     */
    public NumericFilter(EntryCache owner, String key, int matchType, n4_2 filter, int index) {
        super(key, matchType);
        this.index = index;
        this.owner = owner;
        this.filter = filter;
    }

    /**
     * Returns false when the filter has no id or an id above 256, or when any step cannot be
     * decided. Returns true when evaluation was skipped under protectNonData or a TRUE or FALSE
     * result was reached. minValue and maxValue matter only when the dispatcher flag is on and the
     * filter has bounds.
     */
    public final boolean evaluateEventFilter(
            Long minValue, Long maxValue,
            e2_2 event, long timestamp, ConsentRecord consent, boolean protectNonData
    ) {
        p7_2.b();
        EntryCache owner = this.owner;
        // When this per-key flag is on and the filter has bounds (A()), the cached time at the end
        // comes from minValue or maxValue instead of the event's own time.
        boolean overrideAd = ((AppMeasurement) owner.measurement).dispatcher.getBooleanFlag(key, ConfigFlags.EVENT_FILTER_FLAG);
        i1_2 filter = (i1_2) this.filter;
        // With z() set, the bounds check compares the consent record's timestamp; otherwise it
        // compares the timestamp argument.
        long eventTimestamp = filter.z() ? consent.timestamp : timestamp;
        AppLogger logger = ((AppMeasurement) owner.measurement).logger;
        AppMeasurement.requireInitialized(logger);
        // Level 2 is Log.VERBOSE; the description below is built only when that level is enabled,
        // so the string building is skipped otherwise.
        boolean loggable = Log.isLoggable(logger.getLoggerTag(), 2);
        // Placeholder shown in log lines in place of a null result.
        Object tag = Decoder.decode("}zz");
        int matchType = this.matchType;
        if (loggable) {
            AppLogger logger2 = ((AppMeasurement) owner.measurement).logger;
            AppMeasurement.requireInitialized(logger2);
            Integer filterMatchType = matchType;
            Integer filterId = filter.B() ? Integer.valueOf(filter.o()) : null;
            String filterEventName = ((AppMeasurement) owner.measurement).registry.formatEventName(filter.t());
            logger2.verboseLogger.logThreeArgs(Decoder.decode("y}py"), filterMatchType, filterId, filterEventName);

            AppLogger logger3 = ((AppMeasurement) owner.measurement).logger;
            AppMeasurement.requireInitialized(logger3);
            MeasurementHelper measurementHelper = owner.service.helper;
            MeasurementService.requireInitialized(measurementHelper);

            Object description;
            if (filter == null) {
                description = tag;
            } else {
                // The description lists the optional id, the formatted event name, a flag suffix
                // only when it is non-empty, the bounds at indent 1, and each parameter op at
                // indent 2, followed by a closing line at indent 1.
                StringBuilder sb2 = q.h_2.b(Decoder.decode("y}pz"));
                if (filter.B()) {
                    Integer id = filter.o();
                    MeasurementHelper.appendField(sb2, 0, Decoder.decode("y}p{"), id);
                }
                String name = ((AppMeasurement) measurementHelper.measurement).registry.formatEventName(filter.t());
                MeasurementHelper.appendField(sb2, 0, Decoder.decode("y}pt"), name);
                String flagSuffix = MeasurementHelper.buildFlagSuffix(filter.x(), filter.y(), filter.z());
                if (!flagSuffix.isEmpty()) {
                    MeasurementHelper.appendField(sb2, 0, Decoder.decode("y}pu"), flagSuffix);
                }
                if (filter.A()) {
                    MeasurementHelper.appendFilterDetails(sb2, 1, Decoder.decode("y}q|"), filter.s());
                }
                if (filter.n() > 0) {
                    sb2.append(Decoder.decode("y}q}"));
                    Iterator all = filter.u().iterator();
                    while (all.hasNext()) {
                        measurementHelper.appendEventDetails(sb2, 2, (k1_2) all.next());
                    }
                }
                MeasurementHelper.appendIndent(sb2, 1);
                description = sb2.append(Decoder.decode("y}q~")).toString();
            }

            logger3.verboseLogger.logArg(Decoder.decode("y}q\u007f"), description);
        }
        // Only filters with an id of at most 256 are evaluated. An id of 300, or no id at all,
        // falls through to the warning at the end and returns false with no cached field changed.
        if (filter.B() && filter.o() <= 256) {
            // hasFlags also decides later whether an event time is cached.
            boolean hasFlags = filter.x() || filter.y() || filter.z();
            // With protectNonData set, a filter with none of x(), y(), z() is logged and counted
            // as handled (true) without evaluation and without touching the cached fields.
            if (protectNonData && !hasFlags) {
                AppLogger logger4 = ((AppMeasurement) owner.measurement).logger;
                AppMeasurement.requireInitialized(logger4);
                Integer filterMatchType = matchType;
                Integer filterId = filter.B() ? Integer.valueOf(filter.o()) : null;
                String message = Decoder.decode("y}qx");
                logger4.verboseLogger.logTwoArgs(filterMatchType, filterId, message);
                return true;
            }
            String eventName = event.u();
            Boolean result;
            // Breaking out of "decided" keeps the result, leaving "undecided" clears it.
            decided:
            {
                undecided:
                {
                    // The bounds check on the chosen timestamp runs first. An undecidable check
                    // (null, or a NumberFormatException from BigDecimal) leaves the result null, a
                    // failed check gives FALSE, and a passing check goes on to the parameter ops.
                    if (filter.A()) {
                        n1_2 bounds = filter.s();
                        Boolean matched = null;
                        try {
                            matched = evaluateNumeric(new BigDecimal(eventTimestamp), bounds, 0.0d);
                        } catch (NumberFormatException e) {
                        }
                        if (matched == null) {
                            break undecided;
                        }
                        if (!matched) {
                            result = Boolean.FALSE;
                            break decided;
                        }
                    }
                    // The loop runs in three phases: it collects each op's parameter name, then
                    // copies the named event parameters into values, then tests each op. Any break
                    // scan lands after the loop and leaves the result null.
                    HashSet names = new HashSet<>();
                    Iterator all = filter.u().iterator();
                    scan:
                    while (true) {
                        if (!all.hasNext()) {
                            // Only parameters named by some op are kept, typed as Long, Double or
                            // String by the first of I(), G(), K() that is set. A named parameter
                            // with none of them makes the whole result undecided.
                            o.j_2 values = new o.b_2();
                            for (i2_2 param : (Iterable<i2_2>) event.v()) {
                                if (names.contains(param.t())) {
                                    if (param.I()) {
                                        values.put(param.t(), param.I() ? Long.valueOf(param.q()) : null);
                                        continue;
                                    }
                                    if (param.G()) {
                                        values.put(param.t(), param.G() ? Double.valueOf(param.n()) : null);
                                        continue;
                                    }
                                    if (param.K()) {
                                        values.put(param.t(), param.u());
                                        continue;
                                    }
                                    AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                    AppMeasurement.requireInitialized(appLogger);
                                    String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                    String formattedParam = ((AppMeasurement) owner.measurement).registry.formatParamName(param.t());
                                    appLogger.warnLogger.logTwoArgs(formattedEvent, formattedParam, Decoder.decode("y}qz"));
                                    break scan;
                                }
                            }
                            for (k1_2 op : (Iterable<k1_2>) filter.u()) {
                                // An op counts as negated only when both u() and t() are set; a
                                // match then fails the filter and a non-match passes it.
                                boolean negated = op.u() && op.t();
                                String paramName = op.r();
                                if (paramName.isEmpty()) {
                                    AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                    AppMeasurement.requireInitialized(appLogger);
                                    String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                    appLogger.warnLogger.logArg(Decoder.decode("y}q{"), formattedEvent);
                                    break scan;
                                }
                                // A parameter the event lacks yields null here, which is handled
                                // below as a definite FALSE.
                                Object orDefault = values.getOrDefault(paramName, null);
                                if (orDefault instanceof Long) {
                                    // Numeric values need bounds (v()); without them the op cannot
                                    // be judged and the result is undecided.
                                    if (!op.v()) {
                                        AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                        AppMeasurement.requireInitialized(appLogger);
                                        String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                        String formattedParam = ((AppMeasurement) owner.measurement).registry.formatParamName(paramName);
                                        appLogger.warnLogger.logTwoArgs(formattedEvent, formattedParam, Decoder.decode("y}qt"));
                                        break scan;
                                    }
                                    long longValue = (Long) orDefault;
                                    n1_2 bounds = op.p();
                                    Boolean matched = null;
                                    try {
                                        matched = evaluateNumeric(new BigDecimal(longValue), bounds, 0.0d);
                                    } catch (NumberFormatException e) {
                                    }
                                    if (matched == null) {
                                        break scan;
                                    }
                                    // For example, a value of 5 inside the bounds gives matched
                                    // true; with negated false the op passes, and with negated
                                    // true the filter ends as FALSE.
                                    if (matched.booleanValue() == negated) {
                                        result = Boolean.FALSE;
                                        break decided;
                                    }
                                } else if (orDefault instanceof Double) {
                                    if (!op.v()) {
                                        AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                        AppMeasurement.requireInitialized(appLogger);
                                        String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                        String formattedParam = ((AppMeasurement) owner.measurement).registry.formatParamName(paramName);
                                        appLogger.warnLogger.logTwoArgs(formattedEvent, formattedParam, Decoder.decode("y}qu"));
                                        break scan;
                                    }
                                    double doubleValue = (Double) orDefault;
                                    n1_2 bounds = op.p();
                                    Boolean matched = null;
                                    try {
                                        // Passes one ulp of the value as the third argument, about
                                        // 2.2e-16 for 1.0, where the long and string paths pass
                                        // 0.0.
                                        matched = evaluateNumeric(new BigDecimal(doubleValue), bounds, Math.ulp(doubleValue));
                                    } catch (NumberFormatException e) {
                                    }
                                    if (matched == null) {
                                        break scan;
                                    }
                                    if (matched.booleanValue() == negated) {
                                        result = Boolean.FALSE;
                                        break decided;
                                    }
                                } else {
                                    if (!(orDefault instanceof String)) {
                                        // A missing parameter decides the filter as FALSE, unlike
                                        // a malformed op, which leaves it undecided.
                                        if (orDefault == null) {
                                            AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                            AppMeasurement.requireInitialized(appLogger);
                                            String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                            String formattedParam = ((AppMeasurement) owner.measurement).registry.formatParamName(paramName);
                                            appLogger.verboseLogger.logTwoArgs(formattedEvent, formattedParam, Decoder.decode("y}v~"));
                                            result = Boolean.FALSE;
                                            break decided;
                                        }
                                        AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                        AppMeasurement.requireInitialized(appLogger);
                                        String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                        String formattedParam = ((AppMeasurement) owner.measurement).registry.formatParamName(paramName);
                                        appLogger.warnLogger.logTwoArgs(formattedEvent, formattedParam, Decoder.decode("y}v\u007f"));
                                        break scan;
                                    }
                                    Boolean matched;
                                    // Strings go through the op's pattern when x() is set.
                                    // Otherwise they must have bounds and pass isValidName, and
                                    // are then parsed as BigDecimal and range-checked like
                                    // numbers; a parse failure leaves the result undecided.
                                    if (op.x()) {
                                        String text = (String) orDefault;
                                        r1_2 pattern = op.q();
                                        AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                        AppMeasurement.requireInitialized(appLogger);
                                        matched = evaluateString(text, pattern, appLogger);
                                    } else {
                                        if (!op.v()) {
                                            AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                            AppMeasurement.requireInitialized(appLogger);
                                            String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                            String formattedParam = ((AppMeasurement) owner.measurement).registry.formatParamName(paramName);
                                            appLogger.warnLogger.logTwoArgs(formattedEvent, formattedParam, Decoder.decode("y}v}"));
                                            break scan;
                                        }
                                        String text = (String) orDefault;
                                        if (!MeasurementHelper.isValidName(text)) {
                                            AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                                            AppMeasurement.requireInitialized(appLogger);
                                            String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                                            String formattedParam = ((AppMeasurement) owner.measurement).registry.formatParamName(paramName);
                                            appLogger.warnLogger.logTwoArgs(formattedEvent, formattedParam, Decoder.decode("y}v|"));
                                            break scan;
                                        }
                                        n1_2 bounds = op.p();
                                        if (MeasurementHelper.isValidName(text)) {
                                            try {
                                                matched = evaluateNumeric(new BigDecimal(text), bounds, 0.0d);
                                            } catch (NumberFormatException e) {
                                                matched = null;
                                            }
                                        } else {
                                            matched = null;
                                        }
                                    }
                                    if (matched == null) {
                                        break scan;
                                    }
                                    if (matched.booleanValue() == negated) {
                                        result = Boolean.FALSE;
                                        break decided;
                                    }
                                }
                            }
                            // Reached only when every op passed.
                            result = Boolean.TRUE;
                            break decided;
                        }
                        // In the first phase, an op with an empty parameter name stops collection
                        // and leaves the result undecided, because the plain break exits the while
                        // loop just as break scan does.
                        k1_2 op = (k1_2) all.next();
                        if (op.r().isEmpty()) {
                            AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
                            AppMeasurement.requireInitialized(appLogger);
                            String formattedEvent = ((AppMeasurement) owner.measurement).registry.formatEventName(eventName);
                            appLogger.warnLogger.logArg(Decoder.decode("y}qy"), formattedEvent);
                            break;
                        }
                        names.add(op.r());
                    }
                }
                // Every path that leaves the undecided block clears the result, so null means
                // undetermined from here on.
                result = null;
            }
            AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
            AppMeasurement.requireInitialized(appLogger);
            Object shown = result != null ? result : tag;
            String message = Decoder.decode("y}vx");
            appLogger.verboseLogger.logArg(message, shown);
            // An undetermined result returns false and leaves all cached fields as they were.
            if (result == null) {
                return false;
            }
            // cachedResult is set TRUE for any decided result, even FALSE, while cachedResultAlt
            // is set only when the result is TRUE.
            Boolean matchedResult = this.cachedResult = Boolean.TRUE;
            if (!result) {
                return true;
            }
            this.cachedResultAlt = matchedResult;
            // An event time is cached only for a flagged filter and an event where G() holds. y()
            // selects cachedLongAlt, otherwise cachedLong is used. With the dispatcher flag on and
            // bounds present, minValue or maxValue is stored instead, and that value may be null.
            if (hasFlags && event.G()) {
                Long eventTime = event.q();
                if (filter.y()) {
                    this.cachedLongAlt = overrideAd && filter.A() ? minValue : eventTime;
                } else {
                    this.cachedLong = overrideAd && filter.A() ? maxValue : eventTime;
                }
            }
            return true;
        }
        // A filter without an id, or with an id above 256, is reported with its key wrapped by
        // wrapSensitive and yields false.
        AppLogger appLogger = ((AppMeasurement) owner.measurement).logger;
        AppMeasurement.requireInitialized(appLogger);
        AppInfoKey appInfoKey = AppLogger.wrapSensitive(key);
        String filterId = String.valueOf(filter.B() ? Integer.valueOf(filter.o()) : null);
        appLogger.warnLogger.logTwoArgs(appInfoKey, filterId, Decoder.decode("y}vy"));
        return false;
    }

    /**
     * Evaluates this filter against a user property.
     *
     * @return {@code false} if no result could be determined, else {@code true}.
     */
    public final boolean evaluatePropertyFilter(
            Long min,
            Long max,
            w2_2 property,
            boolean reason
    ) {
        p7_2.b();
        EntryCache logger = this.owner;
        // When this per-key flag is on, the max argument can replace the stored property time; see
        // the end of the method.
        boolean timeseries = ((AppMeasurement) logger.measurement).dispatcher.getBooleanFlag(key, ConfigFlags.PROPERTY_FILTER_FLAG);
        p1 filter = (p1) this.filter;
        // ts is true when any of t(), u(), v() is set; v() alone also makes a mismatch end the
        // method early.
        boolean ts = !(!filter.t() && !filter.u() && !filter.v());
        boolean stopOnMismatch = filter.v();

        // With reason set, a filter with none of those flags is logged and reported as handled
        // (true) without evaluation or cache changes.
        if (reason && !ts) {
            AppLogger logger2 = ((AppMeasurement) logger.measurement).logger;
            AppMeasurement.requireInitialized(logger2);
            Integer filterMatchType = this.matchType;
            Object filterId = filter.w() ? Integer.valueOf(filter.n()) : null;
            String message = Decoder.decode("y}vz");
            logger2.verboseLogger.logTwoArgs(filterMatchType, filterId, message);

            return true;
        }

        Boolean valueMatch = null;
        // A property filter holds a single op; its t() is passed to negate together with each
        // computed match.
        k1_2 filterMatch = filter.o();
        boolean imm = filterMatch.t();
        // The property's value kind is tested in the order D() as long, C() as double, F() as
        // string. A property with none of them, or an op lacking the needed bounds or pattern,
        // leaves valueMatch null.
        if (property.D()) {
            if (!filterMatch.v()) {
                AppLogger appLogger = ((AppMeasurement) logger.measurement).logger;
                AppMeasurement.requireInitialized(appLogger);

                String propGet = ((AppMeasurement) logger.measurement).registry.formatPropertyName(property.s());
                appLogger.warnLogger.logArg(Decoder.decode("y}v{"), propGet);
            } else {
                long timestamp = property.o();
                n1_2 bounds = filterMatch.p();

                try {
                    valueMatch = evaluateNumeric(new BigDecimal(timestamp), bounds, 0.0d);
                } catch (NumberFormatException e) {
                }

                valueMatch = negate(valueMatch, imm);
            }
        } else if (property.C()) {
            if (!filterMatch.v()) {
                AppLogger appLogger = ((AppMeasurement) logger.measurement).logger;
                AppMeasurement.requireInitialized(appLogger);

                String propGet2 = ((AppMeasurement) logger.measurement).registry.formatPropertyName(property.s());
                appLogger.warnLogger.logArg(Decoder.decode("y}vt"), propGet2);
            } else {
                double value = property.n();

                n1_2 bounds = filterMatch.p();

                try {
                    // As on the event path, one ulp of the double is passed as the third argument
                    // instead of 0.0.
                    valueMatch = evaluateNumeric(new BigDecimal(value), bounds, Math.ulp(value));
                } catch (NumberFormatException e2) {
                }

                valueMatch = negate(valueMatch, imm);
            }
        }
        else if (property.F()) {
            // For strings, a pattern is used when x() is set. Otherwise the op needs bounds and
            // the value must pass isValidName before BigDecimal parsing, and a
            // NumberFormatException leaves valueMatch null before negate.
            if (filterMatch.x()) {
                String val = property.t();
                r1_2 pattern = filterMatch.q();

                AppLogger appLogger = ((AppMeasurement) logger.measurement).logger;
                AppMeasurement.requireInitialized(appLogger);
                Boolean stringMatch = evaluateString(val, pattern, appLogger);

                valueMatch = negate(stringMatch, imm);
            } else if (!filterMatch.v()) {
                AppLogger appLogger = ((AppMeasurement) logger.measurement).logger;
                AppMeasurement.requireInitialized(appLogger);

                String propGet3 = ((AppMeasurement) logger.measurement).registry.formatPropertyName(property.s());
                appLogger.warnLogger.logArg(Decoder.decode("y}vu"), propGet3);
            } else if (!MeasurementHelper.isValidName(property.t())) {
                AppLogger appLogger = ((AppMeasurement) logger.measurement).logger;
                AppMeasurement.requireInitialized(appLogger);

                String propGet4 = ((AppMeasurement) logger.measurement).registry.formatPropertyName(property.s());
                String val2 = property.t();
                appLogger.warnLogger.logTwoArgs(propGet4, val2, Decoder.decode("y}w|"));
            } else {
                String value2 = property.t();
                n1_2 bounds = filterMatch.p();

                if (MeasurementHelper.isValidName(value2)) {
                    try {
                        valueMatch = evaluateNumeric(new BigDecimal(value2), bounds, 0.0d);
                    } catch (NumberFormatException e3) {
                    }
                }
                valueMatch = negate(valueMatch, imm);
            }
        }
        else {
            AppLogger appLogger = ((AppMeasurement) logger.measurement).logger;
            AppMeasurement.requireInitialized(appLogger);

            String propGet5 = ((AppMeasurement) logger.measurement).registry.formatPropertyName(property.s());
            appLogger.warnLogger.logArg(Decoder.decode("y}w}"), propGet5);
        }
        AppLogger warnLogger = ((AppMeasurement) logger.measurement).logger;
        AppMeasurement.requireInitialized(warnLogger);
        Object shown = valueMatch == null ? Decoder.decode("}zz") : valueMatch;
        warnLogger.verboseLogger.logArg(Decoder.decode("y}w~"), shown);

        // Null means undetermined, so false is returned and the cached fields keep their values.
        if (valueMatch == null) {
            return false;
        }
        this.cachedResult = Boolean.TRUE;
        // With v() set, a FALSE match stops here after marking cachedResult, so cachedResultAlt
        // keeps its old value.
        if (stopOnMismatch && !valueMatch) {
            return true;
        }
        // Unlike the event path, cachedResultAlt can be set to FALSE here, whenever reason is
        // false or t() is set.
        if (!reason || filter.t()) {
            this.cachedResultAlt = valueMatch;
        }
        // A time is stored only for a TRUE match on a flagged filter whose property has E(). For
        // example, with p() 1000, min 500, max 2000, the flag on, t() set and u() clear, the
        // stored value is 2000. With u() set, min wins (500) and goes to cachedLongAlt.
        if (valueMatch && ts && property.E()) {
            long propertyTime = property.p();
            if (min != null) {
                propertyTime = min;
            }
            if (timeseries && filter.t() && !filter.u() && max != null) {
                propertyTime = max;
            }

            if (filter.u()) {
                this.cachedLongAlt = propertyTime;
            } else {
                this.cachedLong = propertyTime;
            }
        }
        return true;
    }
}

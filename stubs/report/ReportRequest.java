package report;

/** Stand-in for a generated value class of a Firebase component (not on the class path): a name, a count and items. */
public final class ReportRequest {
    public final String name;
    public final Integer count;
    public final RequestItems items;

    public ReportRequest(String name, Integer count, RequestItems items) {
        this.name = name;
        this.count = count;
        this.items = items;
    }
}

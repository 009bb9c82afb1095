/*
 * Immutable record of one API call's outcome: endpoint, HTTP method, success flag, latency, and an
 * optional error code and description. It serializes itself as a nested "data" object inside the
 * JSON built by BaseEvent. Equality, hashing and toString cover all six fields, so two separate
 * instances with identical values compare equal.
 */
package unnamed;

import java.util.Objects;

public final class ApiResultStat extends BaseEvent {
    public final String endpoint;
    public final String httpMethod;
    public final boolean isSucceeded;
    public final long latency;
    public final Integer errorCode;
    public final String errorDescription;

    public ApiResultStat(String endpoint, String method, boolean isSucceeded, long latency, Integer errorCode, String errorDescription) {
        // Passes the API_RESULT type to the base event with fixed 0L and 2 arguments; their
        // meaning lies in BaseEvent.
        super(StatType.API_RESULT, 0L, 2);
        // Endpoint and method must be non-null, while errorCode and errorDescription may be null.
        Intrinsics.requireNonNullParam(endpoint, "endpoint");
        Intrinsics.requireNonNullParam(method, "httpMethod");
        this.endpoint = endpoint;
        this.httpMethod = method;
        this.isSucceeded = isSucceeded;
        this.latency = latency;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public JsonObject2 toJsonObject() {
        JsonObject2 data = new JsonObject2();
        data.addStringProperty("endpoint", endpoint);
        data.addBooleanProperty("success", isSucceeded);
        data.addNumberProperty("latency", latency);
        data.addStringProperty("method", httpMethod);
        // The nullable error fields are written through ViewTextHelper.putValue rather than
        // through the typed add methods used above.
        ViewTextHelper.putValue(data, "error_code", errorCode);
        ViewTextHelper.putValue(data, "error_description", errorDescription);

        // The base event's JSON is built after the payload and receives it under "data", so the
        // six values sit one level below the base fields.
        JsonObject2 json = super.toJsonObject();
        json.members.put("data", data);
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiResultStat)) return false;
        ApiResultStat other = (ApiResultStat)o;
        if (!Intrinsics.areEqual(this.endpoint, other.endpoint)) return false;
        if (!Intrinsics.areEqual(this.httpMethod, other.httpMethod)) return false;
        if (this.isSucceeded != other.isSucceeded) return false;
        if (this.latency != other.latency) return false;
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) return false;
        if (!Intrinsics.areEqual(this.errorDescription, other.errorDescription)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // endpoint is dereferenced directly because the constructor rejects null; the other
        // reference fields are hashed null-safely, with null contributing 0.
        int result = this.endpoint.hashCode() * 31;
        result = (result + Objects.hashCode(this.httpMethod)) * 31;
        result += this.isSucceeded ? 1 : 0;
        result *= 31;
        // The long latency is folded to an int by XOR-ing its high and low 32 bits, the same
        // result as Long.hashCode.
        result = (result + (int)(this.latency ^ this.latency >>> 32)) * 31 + (errorCode == null ? 0 : errorCode.hashCode());
        return result * 31 + (errorDescription != null ? errorDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApiResultStat(endpoint=");
        sb.append(this.endpoint);
        sb.append(", httpMethod=");
        sb.append(this.httpMethod);
        sb.append(", isSucceeded=");
        sb.append(this.isSucceeded);
        sb.append(", latency=");
        sb.append(this.latency);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorDescription=");
        sb.append(this.errorDescription);
        sb.append(')');
        return sb.toString();
    }

}

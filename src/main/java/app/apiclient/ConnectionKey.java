/*
 * Value key that pairs an ApiKey with a Feature. It names the retry messages scheduled for one
 * client and one missing feature.
 */
package app.apiclient;

import java.util.Arrays;

import app.playservices.Feature;
import app.strings.text;
import com.google.android.gms.common.internal.Objects;

public final class ConnectionKey
{
    public final ApiKey clientKey;
    public final Feature feature;

    public ConnectionKey(ApiKey apiKey, Feature feature)
    {
        this.clientKey = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj != null)
            if(obj instanceof ConnectionKey)
            {
                ConnectionKey other = (ConnectionKey)obj;
                // Both fields are compared null-safely, so keys built separately from equal parts
                // match. This makes retryKeys.indexOf find an earlier key.
                return Objects.equal((Object)clientKey, (Object)other.clientKey) && Objects.equal(feature, other.feature);
            }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal keys always hash alike.
        Object aobj[] = new Object[2];
        aobj[0] = clientKey;
        aobj[1] = feature;
        return Arrays.hashCode(aobj);
    }

    @Override
    public final String toString()
    {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add(text.getDecryptedString("{|z"), clientKey);
        helper.add(text.getDecryptedString("}~z{"), feature);
        return helper.toString();
    }
}

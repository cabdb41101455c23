// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (firebase-dynamic-links, not served).
// buildShortDynamicLink makes a short link from the long one: the domain prefix and a short code, the same code for
// the same long link (kept in a map for the process). As the service does, it fails when the long link is no
// absolute http(s) URL or the domain prefix is no https URL.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public final class DynamicLink {
    private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /** Short code of each long link ("prefix|link") shortened so far. */
    private static final Map<String, String> CODES = new HashMap<>();

    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            if (link == null || domainUriPrefix == null || domainUriPrefix.isEmpty()) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
            }
            try {
                URI longLink = new URI(link.toString());
                URI prefix = new URI(domainUriPrefix);
                if (!"https".equals(prefix.getScheme()) || prefix.getHost() == null) {
                    return Tasks.forException(new IllegalArgumentException("Invalid domain URI prefix: " + domainUriPrefix));
                }
                if (!("http".equals(longLink.getScheme()) || "https".equals(longLink.getScheme())) || longLink.getHost() == null) {
                    return Tasks.forException(new IllegalArgumentException("Invalid link: " + link));
                }
            } catch (URISyntaxException e) {
                return Tasks.forException(new IllegalArgumentException("Invalid link: " + e.getMessage()));
            }
            String code;
            synchronized (CODES) {
                String key = domainUriPrefix + "|" + link;
                code = CODES.get(key);
                if (code == null) {
                    // The next free number in base 62, 4 characters long for SHORT, 17 for UNGUESSABLE.
                    StringBuilder text = new StringBuilder();
                    for (long n = CODES.size() + 1; n > 0; n /= DIGITS.length()) {
                        text.insert(0, DIGITS.charAt((int) (n % DIGITS.length())));
                    }
                    int length = suffix == ShortDynamicLink.Suffix.SHORT ? 4 : 17;
                    while (text.length() < length) {
                        text.insert(0, '0');
                    }
                    code = text.toString();
                    CODES.put(key, code);
                }
            }
            Uri shortLink = Uri.parse(domainUriPrefix.replaceAll("/+$", "") + "/" + code);
            return Tasks.forResult(() -> shortLink);
        }
    }
}

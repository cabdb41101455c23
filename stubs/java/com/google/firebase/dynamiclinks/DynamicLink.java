// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (firebase-dynamic-links, not served).
// The service is shut down, so a short link can no longer be made: the task fails, as the real one now does.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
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
            return Tasks.forException(new IllegalStateException("Firebase Dynamic Links service is shut down"));
        }
    }
}

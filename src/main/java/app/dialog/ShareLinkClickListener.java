package app.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final ShareDialog host;

    @Override
    public final void onClick(View view2) {
        ShareDialog this_ = this.host;
        // The second query parameter receives the post title, even though the parameter is named
        // userId; swapping the order of the array elements changes the meaning of the link.
        String format = String.format("https://app.example/timeline?id=%s&userId=%s", Arrays.copyOf(new Object[]{this_.shareData.getId(), this_.postTitle}, 2));
        Class<c.g.d.t.b_2> linksClass;
        Class lockClass = linksClass = c.g.d.t.b_2.class;
        c.g.d.t.b_2 dynamicLinks;
        // Both locks are held on the same class object, so the nested synchronized block re-enters
        // a monitor this thread already owns and does not block.
        synchronized (linksClass) {
            c.g.d.d_2 firebaseApp = c.g.d.d_2.c();
            synchronized (lockClass) {
                firebaseApp.a();
                dynamicLinks = firebaseApp.g.a(linksClass);
            }
        }
        // Build a short dynamic link that points at the timeline entry
        c.g.d.t.a_2 builder = dynamicLinks.a();
        Uri uri = Uri.parse((String)format);
        // The long link has to be set before the domain checks and the build call, because the
        // request bundle is read as a whole once the task is created.
        builder.c_4.putParcelable("link", uri);
        // The legacy "domain" key is written only when the prefix has the shape of an app.goo.gl
        // or page.link host; the custom prefix used here matches neither pattern, so only
        // domainUriPrefix is set.
        if ("https://links.app.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                || "https://links.app.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            builder.b.putString("domain", "https://links.app.example".replace("https://", ""));
        }
        builder.b.putString("domainUriPrefix", "https://links.app.example");
        // An API key that is missing from the builder bundle throws here, before any request is
        // issued.
        if (builder.b.getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        }
        // The suffix value 2 is stored as it is into the request parameters.
        builder.b.putInt("suffix", 2);
        c.g.d.t.d.e_2 linksImpl = builder.a;
        Bundle parameters = builder.b;
        Uri dynamicLink = (Uri) parameters.getParcelable("dynamicLink");
        // The request needs either a domain prefix or a ready-made dynamicLink; having neither is
        // rejected.
        if (TextUtils.isEmpty(parameters.getString("domainUriPrefix")) && dynamicLink == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        c.g.a.f.q.i_2 task = linksImpl.a.d(1, new c.g.d.t.d.h_2(parameters));
        // Register success and failure listeners bound to the activity lifecycle
        Activity activity = (Activity)this_.context;
        ShareSuccessListener successListener = new ShareSuccessListener(this_, format);
        c.g.a.f.q.f0 taskImpl = (c.g.a.f.q.f0) task;
        Executor executor = c.g.a.f.q.k_2.a;
        // Each listener is added to the task and also tied to the activity, which lets it be
        // removed when the activity stops.
        c.g.a.f.q.u successRegistration = new c.g.a.f.q.u<>(executor, successListener);
        taskImpl.b.b(successRegistration);
        c.g.a.f.q.f0.a_2.g(activity).h(successRegistration);
        // Called after each registration, so listeners added to an already-finished task still
        // run.
        taskImpl.v();
        Activity failureActivity = (Activity)this_.context;
        ShareFailureListener failureListener = new ShareFailureListener(this_, format);
        c.g.a.f.q.x failureRegistration = new c.g.a.f.q.x<>(executor, failureListener);
        taskImpl.b.b(failureRegistration);
        c.g.a.f.q.f0.a_2.g(failureActivity).h(failureRegistration);
        taskImpl.v();
    }

    public ShareLinkClickListener(ShareDialog this_) {
        this.host = this_;
    }
}

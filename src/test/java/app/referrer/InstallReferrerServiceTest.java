/*
 * Tests how InstallReferrerStub.asInterface turns a binder into the referrer interface. A
 * ReferrerService with no local interface attached gets wrapped in a proxy, so the request and the
 * answer pass through the parcel round trip in onTransact. A binder that carries its own local
 * interface comes back unchanged.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.referrer.InstallReferrerService.InstallReferrerStub;

import appstore.ReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install-referrer interface against the app store's service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
    @Test
    public void proxyAsksTheStoreServiceForTheReferrer() throws Exception {
        InstallReferrerService service = InstallReferrerStub.asInterface(new ReferrerService("utm_source=test"));
        // No interface was attached to this service, so asInterface finds no local object and must
        // build a proxy.
        assertTrue(service instanceof InstallReferrerStub.InstallReferrerProxy);
        Bundle request = new Bundle();
        request.putString("package_name", "com.syrerex");
        assertEquals("utm_source=test", service.getInstallReferrer(request).getString("install_referrer"));
    }

    @Test
    public void asInterfaceGivesNullTheLocalServiceOrAProxyThatReadsNoBundle() throws Exception {
        assertNull(InstallReferrerStub.asInterface(null));
        ReferrerService local = new ReferrerService("utm_source=test");
        // Attaching the service as its own local interface under the descriptor is what lets
        // asInterface return it as is.
        local.attachInterface(local, ReferrerService.DESCRIPTOR);
        assertSame(local, InstallReferrerStub.asInterface(local));
        // A null referrer makes the service reply with a 0 flag in place of a Bundle, and the
        // proxy is expected to turn that into null.
        assertNull(InstallReferrerStub.asInterface(new ReferrerService(null)).getInstallReferrer(new Bundle()));
    }
}

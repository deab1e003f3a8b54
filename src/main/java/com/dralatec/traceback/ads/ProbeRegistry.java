/*
 * Indexes one instance of each listed probe class by the name that probe reports, so callers can
 * ask whether a network has probes and get them. The map is built on the first call and reused
 * after that. All three accessors are synchronized on the class, which also guards that first
 * build.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.i.LifeStreetProbe;
import com.dralatec.traceback.i.MediaBrixProbe;
import com.dralatec.traceback.i.MintegralProbe;
import com.dralatec.traceback.i.OpenXProbe;
import com.dralatec.traceback.i.SmaatoProbe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The probes of the ad networks, by network name. Several probes may share a network (one per
 * SDK entry point); the list is built on first use, keyed by each probe's name.
 */
final class ProbeRegistry {
    private static Map<String, List<Probe>> probes;

    private ProbeRegistry() {
    }

    private static Map<String, List<Probe>> probes() {
        // probes() itself is not synchronized. It is called only from the three synchronized
        // accessors, so the null check and the build happen once.
        if (probes == null) {
            Probe[] all = {
                new AdColonyProbe(), new AerServProbe(), new AmazonProbe(), new AppTrackerProbe(),
                new ChartboostProbe(), new FacebookProbe(), new FuseProvider(), new FyberProbe(),
                new HyprMxProviders.PlacementProvider(), new HyprMxProviders.OfferProvider(),
                new IndexedTimeRange.HeyzapProvider(), new InMobiProbe(),
                new InneractiveAdapters.InneractiveProviderA(), new InneractiveAdapters.InneractiveProviderB(),
                new IronSourceProbe(), new MillennialProvider(), new MobFoxProbe(), new MobileAdsProbe(),
                new MoPubProvider(), new PresageProbe(), new ProbeCloudTech(), new ProbeTapjoy(),
                new ProbeVungle.VungleClientSpec(), new ProbeVungle.VungleNetworkClientSpec(),
                new ProbeVungle.VunglePubSpec(), new RfmProbe(), new UnityProbes.ServicesProvider(),
                new UnityProbes.AdsProvider(), new UnityProbes.AdUnitProvider(), new YouAppiProbe(),
                new LifeStreetProbe(), new MediaBrixProbe(), new MintegralProbe(), new OpenXProbe(),
                new SmaatoProbe(),
            };
            // LinkedHashMap keeps names in the order their first probe appears in the array, which
            // is the order getNames returns. Probes that share a name stay in array order within
            // their list.
            Map<String, List<Probe>> byName = new LinkedHashMap<>();
            for (Probe probe : all) {
                byName.computeIfAbsent(probe.getName(), name -> new ArrayList<>()).add(probe);
            }
            probes = byName;
        }
        return probes;
    }

    static synchronized boolean contains(String name) {
        return probes().containsKey(name);
    }

    static synchronized List<Probe> getProbes(String name) {
        List<Probe> list = probes().get(name);
        // Returns a copy, so a caller's changes never reach the registry. An unknown name gets an
        // immutable empty list, not null.
        return list == null ? Collections.<Probe>emptyList() : new ArrayList<>(list);
    }

    static synchronized List<String> getNames() {
        // A snapshot of the names; changing it does not affect later lookups.
        return new ArrayList<>(probes().keySet());
    }
}

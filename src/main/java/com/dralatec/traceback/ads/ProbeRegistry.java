package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The probes of the ad networks, by network name.
 */
final class ProbeRegistry {
    private static final Map<String, List<Probe>> probes = new LinkedHashMap<>();

    private ProbeRegistry() {
    }

    static synchronized boolean contains(String name) {
        return probes.containsKey(name);
    }

    static synchronized List<Probe> getProbes(String name) {
        List<Probe> list = probes.get(name);
        return list == null ? Collections.<Probe>emptyList() : new ArrayList<>(list);
    }

    static synchronized List<String> getNames() {
        return new ArrayList<>(probes.keySet());
    }
}

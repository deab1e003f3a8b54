package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;

/**
 * The connector of one ad network product: what the ad cache keeps of it ({@link Reporter}) and
 * what its ad handlers see of it ({@link DralatecConnector}). The networks' connectors are built
 * by their bridges.
 */
abstract class TraceConnector implements Reporter, DralatecConnector {
}

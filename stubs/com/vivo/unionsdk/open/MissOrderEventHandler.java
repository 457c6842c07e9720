// Stand-in for the vivo union SDK (not served by any registry): the missed-order handler.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfos);
}

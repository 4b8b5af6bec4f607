/*
 * Supplies the ordered list of lines for a printer to print.
 */
package com.ixvilio.printer;

import java.util.List;

public interface LineDataSource {
    List<LineData> getLineData();
}

/* Stand-in for the BB2 backend: the packing-box entity (see README). */
package com.obriren.bb2.access.po;

import com.obriren.bb2.common.PrPackingBoxVO;

public class PrPackingBox extends PrPackingBoxVO {
}

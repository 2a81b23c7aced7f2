/* Stand-in for the BB2 backend: the purchase-order-item entity (see README). */
package com.obriren.bb2.access.po;

import com.obriren.bb2.common.PurchaseOrderItemVO;

public class PurchaseOrderItem extends PurchaseOrderItemVO {
}

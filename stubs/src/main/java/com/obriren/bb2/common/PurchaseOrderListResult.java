/* Stand-in for the BB2 backend: a row of a list of purchase orders (see README). */
package com.obriren.bb2.common;

public class PurchaseOrderListResult extends PurchaseOrderVO {
}

/* Stand-in for the BB2 backend: the PO-message-item entity (see README). */
package com.obriren.bb2.access.po;

import com.obriren.bb2.common.PoMessageItemVO;

public class PoMessageItem extends PoMessageItemVO {
}

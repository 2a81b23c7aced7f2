/* Stand-in for the BB2 backend: the RFQ-message-item entity (see README). */
package com.obriren.bb2.access.po;

import com.obriren.bb2.common.RfqMessageItemVO;

public class RfqMessageItem extends RfqMessageItemVO {
}

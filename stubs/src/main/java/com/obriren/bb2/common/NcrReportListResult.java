/* Stand-in for the BB2 backend: a row of a list of non-conformance reports (see README). */
package com.obriren.bb2.common;

public class NcrReportListResult extends NonConformanceReportVO {
}

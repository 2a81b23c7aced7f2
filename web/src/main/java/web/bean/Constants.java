/*
 * Holds string constants in the nested AttributeConstants class, giving each key spelling one
 * place to live. The values mix letter case and style, and string keys match exactly, so changing
 * a value breaks any lookup still made with the old text.
 */
package web.bean;

public class Constants {
	/**
	 * Contains only static final strings; nothing here is computed or checked, so two fields could
	 * share a value unnoticed.
	 */
	public static class AttributeConstants {
		public static final String Company = "company";
		public static final String Year = "Year";
		public static final String Employeeid = "employeeid";
		public static final String Collection = "Collection";
        public static final String CollectionSize = "Collectionsize";
        public static final String TCList = "TCList";
        public static final String Comment = "Comment";
        public static final String TCListSize = "TCListSize";
        public static final String TCHourTotal = "TCHourTotal";
        public static final String VGUserName = "vgusername";
        /**
         * The value is "Map", unrelated in spelling to the field name and distinct from the
         * "poitemmap" held by POItemMap.
         */
        public static final String VGPOITEMMAP = "Map";
        public static final String PfReceiverVO = "PfReceiverVO";
        public static final String PACKBOX = "packbox";
        public static final String PACKBOXITEMS = "packboxitem";
        public static final String ALLPOSBYID = "allpos";
        public static final String POItemMap = "poitemmap";
        public static final String RfqMessage = "rfqmessage";
        public static final String Rfq = "rfq";
        public static final String PoMessage = "pomessage";
        public static final String Po = "po";
        public static final String PoMessageNumber = "pomessagenumber";
        public static final String UserName = "username";
        public static final String Password = "password";
        
        public static final String SerialNumber = "serialnumber";
        public static final String SerianNumberVO = "snvo";
        public static final String ControlNumber = "controlno";
        public static final String PartCertificateInfoVO = "qacnvo";
        
        /**
         * Values in this group end in a capital S, which sets them apart from singular keys such
         * as employeeid.
         */
        public static final String EmployeeIDS = "employeeS";
        public static final String DepartmentS = "departmentS";
        public static final String WOS = "woS";
        public static final String WCS = "wcS";
        public static final String TCOffS = "tcOffS";
        public static final String TCOffTS = "tcOffTS";
        public static final String WorkOrderItemTimeDetailVO = "tcvo";
	}

}

package com.obriren.web.cg;

import com.obriren.bb2.common.CSRAgent;
import com.obriren.bb2.common.PartDwfPK;
import com.obriren.bb2.common.PartPK;
import com.obriren.bb2.common.RequestForRMAVO;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Maps the type names a request may give in paramTypes to classes, and holds small string helpers.
 */
public class CgUtil {

	// parameter types sent as one JSON object
	private static final Map<String, Class<?>> COMPOSITE_TYPES = Map.of("PartPK", PartPK.class, "CSRAgent", CSRAgent.class,
			"PartDwfPK", PartDwfPK.class);

	// parameter types holding a list of objects, cut out of the request text
	private static final Map<String, Class<?>> MULTI_COMPOSITE_TYPES = Map.of("RequestForRMAVO", RequestForRMAVO.class);

	/**
	 * "int" maps to the primitive, so the bean method must declare int, not Integer.
	 */
	private static final Map<String, Class<?>> SIMPLE_TYPES = Map.of("String", String.class, "int", int.class, "BigDecimal",
			BigDecimal.class);

	public static boolean isEmptyString(String s) {
		// A string of only whitespace counts as empty.
		return s == null || s.trim().length() == 0;
	}

	public static String getCompositeType(String typeName) {
		Class<?> type = COMPOSITE_TYPES.get(typeName);
		return type == null ? null : type.getName();
	}

	public static String getMultiCompositeType(String typeName) {
		Class<?> type = MULTI_COMPOSITE_TYPES.get(typeName);
		return type == null ? null : type.getName();
	}

	public static Class getParamTypeClass(Object typeName) {
		// Looked up in the simple, then the composite, then the multi-composite types. An unknown
		// name gives null.
		String name = typeName.toString();
		Class<?> type = SIMPLE_TYPES.get(name);
		if (type == null)
			type = COMPOSITE_TYPES.get(name);
		return type == null ? MULTI_COMPOSITE_TYPES.get(name) : type;
	}

	// the BB2 account of a gateway user
	public static String getAccountUserName(String userName) {
		// The user name user1 becomes CG_user1.
		return "CG_" + userName;
	}

	// the file signature (first bytes) of a picture, in hex
	public static String bytesToHexString(byte[] src) {
		if (src == null)
			return null;
		StringBuilder hex = new StringBuilder();
		// Reads at most the first four bytes: {0x01, 0x0A, 0xFF} gives 010aff.
		for (int i = 0; i < Math.min(4, src.length); i++)
			hex.append(String.format("%02x", src[i]));
		return hex.toString();
	}
}

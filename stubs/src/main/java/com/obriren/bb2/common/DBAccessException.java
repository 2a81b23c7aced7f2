/* Stand-in for the BB2 backend: a failed database access; the in-memory store has none (see README). */
package com.obriren.bb2.common;

public class DBAccessException extends RuntimeException {
}

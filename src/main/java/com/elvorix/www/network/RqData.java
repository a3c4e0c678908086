/*
 * Holds one request's URL, body and header maps, method code and id in public mutable fields.
 */
package com.elvorix.www.network;

import java.util.Map;

class RqData {
	public String url;
	public Map postdata, headdata;
	public int method, id;
}

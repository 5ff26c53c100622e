// Stand-in for the e-signature service's client.
package cat.gencat.justicia.sse.utils;

public class ClientSSE {
}

// Stand-in for the e-signature service's client library: a petition.
package cat.gencat.justicia.sse.utils.model;

public class DadesPeticioDTO implements java.io.Serializable {
	public String idPeticio, estat;
	public byte[] documentSignat;
}

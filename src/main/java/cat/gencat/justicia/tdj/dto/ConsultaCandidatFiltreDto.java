/*
 * Serializable candidate search filter: dni must match exactly, and cognoms is matched as a
 * prefix.
 */
package cat.gencat.justicia.tdj.dto;

public class ConsultaCandidatFiltreDto implements java.io.Serializable {
	public String dni, cognoms;
}

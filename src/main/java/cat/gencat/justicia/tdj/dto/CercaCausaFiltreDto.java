/*
 * Serializable filter that the bean uses to find causes by unit, number prefix and year, and to
 * register new causes.
 */
package cat.gencat.justicia.tdj.dto;

public class CercaCausaFiltreDto implements java.io.Serializable {
	public Integer idUnitat, anyCausa;
	public String numCausa, descripcio;
}

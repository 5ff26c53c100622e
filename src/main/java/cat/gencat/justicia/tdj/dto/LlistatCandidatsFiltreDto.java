/*
 * Serializable filter that picks one candidate list by idLlista and narrows it by state only when
 * estat is non-null.
 */
package cat.gencat.justicia.tdj.dto;

public class LlistatCandidatsFiltreDto implements java.io.Serializable {
	public Integer idLlista;
	public String estat;
}

/*
 * Serializable pair of nullable draw and citation ids, held as public fields.
 */
package cat.gencat.justicia.tdj.dto;

public class CitacionsQuestionarisFiltreDto implements java.io.Serializable {
	public Integer idSorteig, idCitacio;
}

/*
 * Serializable holder for a dni, a text, a date string, two ids and three untyped lists.
 */
package cat.gencat.justicia.tdj.dto;

import java.util.List;

public class SeuElectronicaDto implements java.io.Serializable {
	public String dni, text, data;
	public Integer idTramit, idDocument;
	public List motius, documents, tramits;
}

/*
 * Flat Serializable record of strings and a dataJudici, holding no entity references.
 */
package cat.gencat.justicia.tdj.reports;

import java.util.Date;

public class FitxaCitacioQuestionari implements java.io.Serializable {
	public String nom, adreca, numCausa, nomUnitat;
	public Date dataJudici;
}

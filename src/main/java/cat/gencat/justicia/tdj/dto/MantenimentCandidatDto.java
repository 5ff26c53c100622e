/*
 * Empty subclass of FitxaCandidat, so the bean fills and saves it through the same candidate,
 * citizen, address and phone fields.
 */
package cat.gencat.justicia.tdj.dto;

import cat.gencat.justicia.tdj.reports.FitxaCandidat;

public class MantenimentCandidatDto extends FitxaCandidat {
}

package cat.gencat.justicia.tdj.reports;

public class FitxaCitacioQuestionari {
}

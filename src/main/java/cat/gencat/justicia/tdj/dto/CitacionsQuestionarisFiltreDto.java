package cat.gencat.justicia.tdj.dto;

public class CitacionsQuestionarisFiltreDto {
}

/*
 * Empty subclass of RetornDto that carries only the inherited codi, missatge and id fields.
 */
package cat.gencat.justicia.tdj.dto;

public class BaixaTramitRetornDto extends RetornDto {
}

/*
 * Field names start with capitals to match the response keys Code, Error and Message. An absent
 * Code leaves the field at 0 and an absent Error leaves it null.
 */
package com.jl.project.compet.base;

/**
 * 所有接口返回的公共部分：{"Code":200,"Error":{"Message":"..."}}
 */
public class BaseBean {

    private int Code;
    private ErrorBean Error;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public ErrorBean getError() {
        return Error;
    }

    public void setError(ErrorBean Error) {
        this.Error = Error;
    }

    public static class ErrorBean {
        private String Message;

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }
    }
}

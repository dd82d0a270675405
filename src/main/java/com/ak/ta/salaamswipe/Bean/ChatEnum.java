/*
 * Lists the chat event kinds, each with a one-based numeric index.
 */
package com.ak.ta.salaamswipe.Bean;

public enum ChatEnum {
    Message,
    JoinGroup,
    UserTyping,
    OnetoOneMessage,
    SendFile,
    GroupInvitation,
    LikeMessage,
    StarMessage,
    LeaveGroup,
    NewTeamMember,
    NewGroupMember,
    DeleteMessage,
    DeleteFile,
    Comment,
    FileShare,
    Onlinestatus,
    Ping,
    Useronlinewhileconnect,
    CreateGroup,
    Ft_Connect,
    Video_Call_Review;

    /**
     * Returns the ordinal plus one, so Message gives 1 and Video_Call_Review 21, and reordering
     * constants changes indexes.
     */
    public int getIndex() {
        return ordinal()+1;
    }

}

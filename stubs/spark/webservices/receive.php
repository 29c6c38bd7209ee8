[
{"chatsend_id2":"1","name":"Hitesh","message":"Hi Asha","image":"","date_time":"2016-05-02 18:01"},
{"chatsend_id2":"2","name":"Asha","message":"At eight.","image":"","date_time":"2016-05-02 18:02"},
{"chatsend_id2":"2","name":"Asha","message":"","image":"sunset.png","date_time":"2016-05-02 18:03"},
{"chatsend_id2":"1","name":"Hitesh","message":"","image":"lake.png","date_time":"2016-05-02 18:05"}
]
